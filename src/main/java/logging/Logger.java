package logging;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Keeps the planted log trees and forwards messages to all of them through {@link #forest}.
 */
public final class Logger {

    public static final LogTree[] EMPTY_TREES = new LogTree[0];
    public static final List<LogTree> TREES = new ArrayList<>();

    /**
     * Replaced as a whole array, never changed in place. Volatile so forest.d can read it without
     * locking and always see a complete snapshot.
     */
    public static volatile LogTree[] treeArray = EMPTY_TREES;

    /**
     * A view into the planted trees as a tree itself.
     */
    public static final LogTree forest = new LogTree() {
        // Forwards to the snapshot taken when the loop starts. A tree planted during the loop gets
        // only later messages.
        @Override public void d(String message, Object... args) {
            for (LogTree tree : treeArray) {
                tree.d(message, args);
            }
        }

        @Override public void write(int priority, String tag, String message, Throwable t) {
            // Forest only forwards methods it overrides. Reaching write means a logging method was
            // added without a forwarding override.
            throw new AssertionError("Missing override for log method.");
        }
    };

    public static abstract class LogTree extends Timber.Tree {
        public final ThreadLocal<String> explicitTag = new ThreadLocal<>();

        public void d(String message, Object... args) {
            // Consume tag even when message is not loggable so that next message is correctly tagged.
            String tag = explicitTag.get();
            if (tag != null) {
                explicitTag.remove();
            }


            // An empty message is treated like null and dropped before write. String.format runs
            // only with arguments, so a message with '%' and no args is written unchanged.
            if (message != null && message.length() == 0) {
                message = null;
            }
            if (message == null) {

                return;
            }
            if (args != null && args.length > 0) {
                message = String.format(message, args);
            }
            // 3 is the debug priority
            write(3, tag, message, null);
        }

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            write(priority, tag, message, t);
        }

        /** Write a log message to its destination. */
        public abstract void write(int priority, String tag, String message, Throwable t);
    }


    public static void plant(LogTree tree) {
        // Planting forest into itself would make it forward to itself without end.
        if (tree == forest) {
            throw new IllegalArgumentException("Cannot plant Timber into itself.");
        }

        synchronized (TREES) {

            TREES.add(tree);
            // Builds a new array rather than changing the old one, so snapshots already held by
            // readers stay valid.
            treeArray = TREES.toArray(new LogTree[TREES.size()]);
        }
    }

}
