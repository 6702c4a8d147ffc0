/*
 * Room type converters that store a Date as epoch milliseconds in a Long and turn it back, passing
 * null through unchanged in both directions.
 */
package com.lanrador.choicescript.room;

import androidx.room.TypeConverter;

import java.util.Date;

public class Converters {
    @TypeConverter
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
