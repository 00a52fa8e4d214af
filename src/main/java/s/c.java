package s;

import kotlin.NoWhenBranchMatchedException;

/** The shrunk name of kotlin.NoWhenBranchMatchedException. */
public class c extends NoWhenBranchMatchedException {
}
