/*
 * Stand-in for com.haibin.calendarview.Calendar of the CalendarView library (served only from
 * JitPack): one day of the calendar, months counted from 1. Its string form keys the marked days.
 */
package com.haibin.calendarview;

import java.util.Locale;

public class Calendar {
  private int year;
  private int month;
  private int day;

  public int getYear() {
    return year;
  }

  public void setYear(int year) {
    this.year = year;
  }

  public int getMonth() {
    return month;
  }

  public void setMonth(int month) {
    this.month = month;
  }

  public int getDay() {
    return day;
  }

  public void setDay(int day) {
    this.day = day;
  }

  @Override
  public String toString() {
    return String.format(Locale.ROOT, "%04d%02d%02d", year, month, day);
  }
}
