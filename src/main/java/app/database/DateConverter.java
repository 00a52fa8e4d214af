/*
 * Converts between Date and a Long millisecond timestamp for storage, with null mapping to null
 * both ways. For example, toDate(1500L).getTime() is 1500.
 */
package app.database;

import java.util.Date;

public final class DateConverter {
    public final Date toDate(Long timestamp) {
        Date date;
        if (timestamp != null) {
            long longValue = timestamp.longValue();
            date = new Date(longValue);
        } else {
            date = null;
        }
        return date;
    }

    public final Long toTimestamp(Date date) {
        return date != null ? Long.valueOf(date.getTime()) : null;
    }
}
