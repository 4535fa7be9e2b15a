/*
 * Checks Data.toString, which gives the day, the Italian month name, the year and an unpadded
 * time.
 */
package it.albe.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DataTest {

    @Test
    public void toStringGivesTheDateInItalian() {
        assertEquals("5 Marzo 2020 9:7:0", new Data(2020, 3, 5, 9, 7, 0).toString());
    }

    @Test
    public void toStringLeavesNoNameForAMonthOutside1To12() {
        // Month 13 leaves the name empty, so two spaces sit between the day and the year.
        assertEquals("5  2020 9:7:0", new Data(2020, 13, 5, 9, 7, 0).toString());
    }
}
