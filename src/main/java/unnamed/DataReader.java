package unnamed;

import java.io.IOException;

public interface DataReader {
    // Returns the number of bytes read, or -1 at the end of the input.
    int read(byte[] buffer, int offset, int length) throws IOException;
}
