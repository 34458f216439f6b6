/*
 * Stand-in for the maker's utility module, which no registry serves: only the members this
 * library calls, written from how it calls them.
 */
package com.fr.general;

import com.fr.stable.date.YearDate;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    private DateUtils() {

    }

    /**
     * The year of a Date, a number or a year's text. Null, and what is no year, give null.
     */
    public static YearDate date2Year(Object object) {
        if (object instanceof YearDate) {
            return (YearDate) object;
        }
        if (object instanceof Date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime((Date) object);
            return new YearDate(calendar.get(Calendar.YEAR));
        }
        if (object instanceof Number) {
            return new YearDate(((Number) object).intValue());
        }
        try {
            return new YearDate(Integer.parseInt(object.toString().trim()));
        } catch (RuntimeException e) {
            return null;
        }
    }
}
