/*
 * Stand-in for the maker's utility module, which no registry serves: only the members this
 * library calls, written from how it calls them.
 */
package com.fr.stable.date;

/**
 * A year.
 */
public class YearDate {
    private final int year;

    public YearDate(int year) {
        this.year = year;
    }

    /**
     * The four-digit text of the year, e.g. 0987 or 2024.
     */
    @Override
    public String toString() {
        return String.format("%04d", year);
    }
}
