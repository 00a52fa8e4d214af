package b.c.a.a;

/** R8's outlined string-building helpers, which the first commit calls under their shrunk names. */
public final class a {
    private a() {
    }

    /** new StringBuilder(start) */
    public static StringBuilder e(String start) {
        return new StringBuilder(start);
    }

    /** builder.append(value).append(end).toString() */
    public static String c(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** builder.append(value).append(end).toString() */
    public static String r(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }
}
