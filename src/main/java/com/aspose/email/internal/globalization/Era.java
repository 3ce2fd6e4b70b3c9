package com.aspose.email.internal.globalization;

/**
 * One era of an era-based calendar: its id, the tick at which it starts, the offset from its year
 * numbers to Gregorian years and the range of years it holds.
 */
public final class Era {
    final int id;
    final long startTicks;
    final int yearOffset;
    final int minYear;
    final int maxYear;

    /**
     * startYear/startMonth/startDay are the Gregorian date on which the era begins. An era year y is
     * the Gregorian year y + yearOffset.
     */
    public Era(int id, int startYear, int startMonth, int startDay, int yearOffset, int minYear, int maxYear) {
        this.id = id;
        this.startTicks = CalendarData.getAbsoluteDays(startYear, startMonth, startDay) * CalendarData.TICKS_PER_DAY;
        this.yearOffset = yearOffset;
        this.minYear = minYear;
        this.maxYear = maxYear;
    }

    public int getId() {
        return id;
    }

    public long getStartTicks() {
        return startTicks;
    }

    public int getYearOffset() {
        return yearOffset;
    }

    public int getMinYear() {
        return minYear;
    }

    public int getMaxYear() {
        return maxYear;
    }
}
