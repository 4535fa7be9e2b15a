/*
 * Checks Timestamp in both directions. Fixed dates are compared against known second counts, and
 * seconds are turned back into Data fields, with a round trip whenever the date is in range.
 */
package it.albe.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Expected timestamps were worked out with GNU date, not by the code under test. */
public class TimestampTest {

    private static void assertData(int[] expected, Data data) {
        assertArrayEquals(expected, new int[] {data.anno, data.mese, data.giorno, data.ore, data.minuti, data.secondi});
    }

    @Test
    public void toUNIXtimestampCountsSecondsSince1970() {
        // 1970 and 1971 give 730 days, then January's 31 and leap February's 29 bring it to 790;
        // 790 × 86400 = 68256000.
        assertEquals(68256000L, Timestamp.toUNIXtimestamp(new Data(1972, 3, 1, 0, 0, 0)));
    }

    @Test
    public void toUNIXtimestampFollowsTheGregorianLeapRule() {
        // Partial final year: 2000 is a leap year, 2100 is not.
        assertEquals(951868800L, Timestamp.toUNIXtimestamp(new Data(2000, 3, 1, 0, 0, 0)));
        // Against 2100-01-01 at 4102444800 this is 59 days on, 31 + 28; the 2000 case is 60 days
        // past 946684800, 31 + 29.
        assertEquals(4107542400L, Timestamp.toUNIXtimestamp(new Data(2100, 3, 1, 0, 0, 0)));
        // Whole years: 2000 counts 366 days, 2100 counts 365.
        assertEquals(978393600L, Timestamp.toUNIXtimestamp(new Data(2001, 1, 2, 0, 0, 0)));
        assertEquals(4134067200L, Timestamp.toUNIXtimestamp(new Data(2101, 1, 2, 0, 0, 0)));
    }

    @Test
    public void toDateTurnsSecondsBackIntoTheDate() {
        Data data = Timestamp.toDate(1000000000L);
        assertData(new int[] {2001, 9, 9, 1, 46, 40}, data);
        assertEquals(1000000000L, Timestamp.toUNIXtimestamp(data));
    }

    @Test
    public void toDateHitsEachBoundaryOnItsOwnSecond() {
        // The epoch, the first minute, the first day, the leap day 2000-02-29 and the last second
        // of 2037.
        long[] seconds = {0L, 60L, 86400L, 951782400L, 2145916799L};
        int[][] dates = {
            {1970, 1, 1, 0, 0, 0},
            {1970, 1, 1, 0, 1, 0},
            {1970, 1, 2, 0, 0, 0},
            {2000, 2, 29, 0, 0, 0},
            {2037, 12, 31, 23, 59, 59},
        };
        for(int i = 0; i < seconds.length; i++) {
            Data data = Timestamp.toDate(seconds[i]);
            assertData(dates[i], data);
            assertEquals(seconds[i], Timestamp.toUNIXtimestamp(data));
        }
    }

    @Test
    public void toDateGivesTheNoMatchDataOutside1970To2037() {
        // -1 sits one second before the range and 2145916800 one second after its end; both give
        // all-zero fields.
        assertData(new int[6], Timestamp.toDate(-1L));
        assertData(new int[6], Timestamp.toDate(2145916800L));
    }
}
