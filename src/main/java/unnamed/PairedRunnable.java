package unnamed;

import android.view.View;

/**
 * Runnable whose type code picks an action on its two operands. Type 22 hides the second operand's
 * View, type 27 cancels the task when the renderer's result future ended exceptionally, and any
 * other type does nothing.
 */
public final class PairedRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public PairedRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 22:
                ((View) this.second).setVisibility(View.GONE);
                return;
            case 27:
                // A render that failed or was cancelled ends its session task.
                if (((AdRenderer) this.first).resultFuture.isCompletedExceptionally()) {
                    ((ListenableTask) this.second).cancel(false);
                }
        }
    }
}
