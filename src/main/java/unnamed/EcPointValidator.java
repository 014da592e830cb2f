/*
 * Checks that an EC point is a finite affine point on a prime-field curve, reporting each failure
 * through SecurityErrors.
 */
package unnamed;

import java.math.BigInteger;
import java.security.spec.ECFieldFp;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

public final class EcPointValidator {
    // The point must lie on the curve: y^2 = x^3 + ax + b over the curve's prime field.
    public static void check(ECPoint point, EllipticCurve curve) {
        if (point.equals(ECPoint.POINT_INFINITY)) {
            SecurityErrors.raise("point is at infinity");
            // Returning keeps the later checks from running on a point already rejected.
            return;
        }
        // Assumes a prime field; a curve over another field fails this cast with
        // ClassCastException.
        BigInteger p = ((ECFieldFp) curve.getField()).getP();
        BigInteger x = point.getAffineX();
        BigInteger y = point.getAffineY();
        // Each coordinate must lie in the range 0 to p minus 1.
        if (x.signum() < 0 || x.compareTo(p) >= 0 || y.signum() < 0 || y.compareTo(p) >= 0) {
            SecurityErrors.raise("point is out of range");
            return;
        }
        BigInteger right = x.pow(3).add(curve.getA().multiply(x)).add(curve.getB()).mod(p);
        // E.g. with p = 7, a = 0, b = 3 and point (2, 2): right side is 8 + 3 = 11 mod 7 = 4 and
        // y^2 = 4, so it passes, while (2, 3) gives 9 mod 7 = 2 and fails.
        if (!y.pow(2).mod(p).equals(right)) {
            SecurityErrors.raise("Point is not on curve");
        }
    }
}
