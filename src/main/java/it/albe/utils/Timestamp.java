/*
 * Converts between Data fields and a count of seconds from Data(1970,1,1,0,0,0), treating every
 * day as 86400 seconds under the Gregorian leap-year rule and applying no time-zone offset.
 * toUNIXtimestamp adds whole years, then the earlier months of the target year, then the earlier
 * days and the time of day. toDate walks forward one second at a time through the same calendar
 * until its count equals the argument. The two methods share no state, only the Data type and
 * identical month lengths, so for valid fields from 1970 through 2037 each undoes the other.
 */
package it.albe.utils;

/**
 * Has only static methods and no fields, so calls need no instance and keep nothing between them.
 */
public class Timestamp {
    
    /**
     * Sums seconds in three stages: 365 or 366 days for each full year from 1970 up to anno, the
     * lengths of the months before mese within anno, then giorno minus one days plus the clock
     * time. No field is range-checked: anno at or below 1970 adds no years, mese 1 or below adds
     * no months, giorno 0 adds no days, and mese 13 counts all twelve months, landing on the start
     * of the following year.
     */
    public static long toUNIXtimestamp(Data data) {
        // A long is needed because the day totals pass the int maximum, which the year loop alone
        // reaches once anno is 2039; the hours, minutes and seconds term at the end is still
        // computed in int before it is added.
        long timestamp = 0;
        // m and g only drive the loops; g is reused at the end to count the days before giorno.
        int m,g,a;
        // Each pass adds one whole year: 366 × 86400 = 31622400 seconds for a leap year, 365 ×
        // 86400 = 31536000 otherwise, so 1970 and 1971 together give 63072000.
        for(a=1970;a<data.anno;a++) {
            // Divisible by 4, but century years only when divisible by 400, so 1972 and 2000 are
            // leap years and 2100 is not.
            if(a%4==0 && ((a%100!=0)||(a%400==0))) {
                // Walks all twelve months of the year; the switch maps each one to its length,
                // with February at 29 in this branch.
                for(m=1;m<=12;m++) {
                    switch(m) {
                        case 1:
                            for(g=1;g<=31;g++) {
                                // One day per iteration, so January adds 31 × 86400 = 2678400
                                // seconds.
                                timestamp+=86400;
                            }
                        break;
                        case 2:
                            // The only month where a full leap year differs from a common one: 29
                            // × 86400 = 2505600 seconds.
                            for(g=1;g<=29;g++) {
                                timestamp+=86400;
                            }
                        break;
                        case 3:
                            for(g=1;g<=31;g++) {
                                timestamp+=86400;
                            }
                        break;
                        case 4:
                            for(g=1;g<=30;g++) {
                                timestamp+=86400;
                            }
                        break;
                        case 5:
                            for(g=1;g<=31;g++) {
                                timestamp+=86400;
                            }
                        break;
                        case 6:
                            for(g=1;g<=30;g++) {
                                timestamp+=86400;
                            }
                        break;
                        case 7:
                            for(g=1;g<=31;g++) {
                                timestamp+=86400;
                            }
                        break;
                        case 8:
                            for(g=1;g<=31;g++) {
                                timestamp+=86400;
                            }
                        break;
                        case 9:
                            for(g=1;g<=30;g++) {
                                timestamp+=86400;
                            }
                        break;
                        case 10:
                            for(g=1;g<=31;g++) {
                                timestamp+=86400;
                            }
                        break;
                        case 11:
                            for(g=1;g<=30;g++) {
                                timestamp+=86400;
                            }
                        break;
                        case 12:
                            for(g=1;g<=31;g++) {
                                timestamp+=86400;
                            }
                        break;
                    }
                }
            } else {
                // Common-year branch with the same month lengths except February, totalling 365
                // days.
                for(m=1;m<=12;m++) {
                    switch(m) {
                        case 1:
                            for(g=1;g<=31;g++) {
                                timestamp+=86400;
                            }
                        break;
                        case 2:
                            // 28 × 86400 = 2419200 seconds.
                            for(g=1;g<=28;g++) {
                                timestamp+=86400;
                            }
                        break;
                        case 3:
                            for(g=1;g<=31;g++) {
                                timestamp+=86400;
                            }
                        break;
                        case 4:
                            for(g=1;g<=30;g++) {
                                timestamp+=86400;
                            }
                        break;
                        case 5:
                            for(g=1;g<=31;g++) {
                                timestamp+=86400;
                            }
                        break;
                        case 6:
                            for(g=1;g<=30;g++) {
                                timestamp+=86400;
                            }
                        break;
                        case 7:
                            for(g=1;g<=31;g++) {
                                timestamp+=86400;
                            }
                        break;
                        case 8:
                            for(g=1;g<=31;g++) {
                                timestamp+=86400;
                            }
                        break;
                        case 9:
                            for(g=1;g<=30;g++) {
                                timestamp+=86400;
                            }
                        break;
                        case 10:
                            for(g=1;g<=31;g++) {
                                timestamp+=86400;
                            }
                        break;
                        case 11:
                            for(g=1;g<=30;g++) {
                                timestamp+=86400;
                            }
                        break;
                        // December closes a common year at 334 + 31 = 365 days.
                        case 12:
                            for(g=1;g<=31;g++) {
                                timestamp+=86400;
                            }
                        break;
                    }
                }
            }
        }
        // The leap test on anno itself only sets February's length among the earlier months, so it
        // changes the result only when mese is 3 or more; the two branches are otherwise
        // identical.
        if(data.anno%4==0 && ((data.anno%100!=0)||(data.anno%400==0))) {
            // Adds each month strictly before mese, so mese 1 adds none; an m above 12 matches no
            // case and adds nothing.
            for(m=1;m<data.mese;m++) {
                switch(m) {
                    case 1:
                        for(g=1;g<=31;g++) {
                            timestamp+=86400;
                        }
                    break;
                    // Counted only when mese is 3 or later; by the first of March of a leap year
                    // 31 + 29 = 60 days are already summed.
                    case 2:
                        for(g=1;g<=29;g++) {
                            timestamp+=86400;
                        }
                    break;
                    case 3:
                        for(g=1;g<=31;g++) {
                            timestamp+=86400;
                        }
                    break;
                    // Reached when mese is 5 or later; through April a leap year holds 31 + 29 +
                    // 31 + 30 = 121 days, so the first of May starts 121 days in.
                    case 4:
                        for(g=1;g<=30;g++) {
                            timestamp+=86400;
                        }
                    break;
                    case 5:
                        for(g=1;g<=31;g++) {
                            timestamp+=86400;
                        }
                    break;
                    case 6:
                        for(g=1;g<=30;g++) {
                            timestamp+=86400;
                        }
                    break;
                    case 7:
                        for(g=1;g<=31;g++) {
                            timestamp+=86400;
                        }
                    break;
                    // Reached when mese is 9 or later; the first of August of a leap year sits 213
                    // days in and the first of September 244.
                    case 8:
                        for(g=1;g<=31;g++) {
                            timestamp+=86400;
                        }
                    break;
                    case 9:
                        for(g=1;g<=30;g++) {
                            timestamp+=86400;
                        }
                    break;
                    case 10:
                        for(g=1;g<=31;g++) {
                            timestamp+=86400;
                        }
                    break;
                    case 11:
                        for(g=1;g<=30;g++) {
                            timestamp+=86400;
                        }
                    break;
                    // Only reached when mese is 13 or more, which makes this loop add the full 366
                    // days of anno.
                    case 12:
                        for(g=1;g<=31;g++) {
                            timestamp+=86400;
                        }
                    break;
                }
            }
            // giorno is 1-based, so giorno minus one whole days are added: giorno 1 adds nothing,
            // giorno 15 adds 14 × 86400 = 1209600.
            for(g=1;g<data.giorno;g++) {
                timestamp += 86400;
            }
            // Time of day in seconds, e.g. ore 9, minuti 7, secondi 5 give 5 + 420 + 32400 =
            // 32825; values beyond 23 or 59 are not limited and simply add their full amount.
            timestamp+=data.secondi+(data.minuti*60)+(data.ore*3600);
        } else {
            // Common-year counterpart of the branch above; only February's 28 days differ.
            for(m=1;m<data.mese;m++) {
                switch(m) {
                    case 1:
                        for(g=1;g<=31;g++) {
                            timestamp+=86400;
                        }
                    break;
                    // With mese 3 in a common year, January and February give 59 days = 5097600
                    // seconds before the day of the month is added.
                    case 2:
                        for(g=1;g<=28;g++) {
                            timestamp+=86400;
                        }
                    break;
                    case 3:
                        for(g=1;g<=31;g++) {
                            timestamp+=86400;
                        }
                    break;
                    // Through April a common year holds 120 days, so the first of May starts 120 ×
                    // 86400 = 10368000 seconds into the year.
                    case 4:
                        for(g=1;g<=30;g++) {
                            timestamp+=86400;
                        }
                    break;
                    case 5:
                        for(g=1;g<=31;g++) {
                            timestamp+=86400;
                        }
                    break;
                    case 6:
                        for(g=1;g<=30;g++) {
                            timestamp+=86400;
                        }
                    break;
                    case 7:
                        for(g=1;g<=31;g++) {
                            timestamp+=86400;
                        }
                    break;
                    // In a common year the first of August is 212 days in and the first of
                    // September 243.
                    case 8:
                        for(g=1;g<=31;g++) {
                            timestamp+=86400;
                        }
                    break;
                    case 9:
                        for(g=1;g<=30;g++) {
                            timestamp+=86400;
                        }
                    break;
                    case 10:
                        for(g=1;g<=31;g++) {
                            timestamp+=86400;
                        }
                    break;
                    case 11:
                        for(g=1;g<=30;g++) {
                            timestamp+=86400;
                        }
                    break;
                    // Only reached when mese is 13 or more, which makes this loop add the full 365
                    // days of anno.
                    case 12:
                        for(g=1;g<=31;g++) {
                            timestamp+=86400;
                        }
                    break;
                }
            }
            // Same 1-based day count; Data(1970,1,2,0,0,0) adds one day here and returns 86400.
            for(g=1;g<data.giorno;g++) {
                timestamp += 86400;
            }
            timestamp+=data.secondi+(data.minuti*60)+(data.ore*3600);
        }
        // Trace for Data(1972,3,1,0,0,0): 1970 and 1971 give 730 days = 63072000, leap 1972's
        // January and February add 60 days = 5184000, giorno 1 and midnight add 0, so 68256000 is
        // returned.
        return timestamp;
    }
    
    // Counts second by second from 1970 up to 2037 until the given timestamp is reached
    public static Data toDate (long Ptimestamp) {
        // Seconds counted so far. It is incremented before each comparison, so the first value
        // checked is 0.
        long timestamp = -1;
        // The loop counters become the returned fields, so a match has month 1 to 12, day from 1,
        // hour 0 to 23 and minute and second 0 to 59.
        int m,g,a,o,min,s;
        // Covers the 68 years 1970 through 2037, so the highest count that can match is
        // 2145916799, one below toUNIXtimestamp of Data(2038,1,1,0,0,0). The search makes
        // Ptimestamp + 1 increments before it returns, close to 2.1 billion passes near the top of
        // the range.
        for(a=1970;a<2038;a++) {
            // Same leap test as toUNIXtimestamp, so both methods agree on which years have a
            // 29-day February.
            if(a%4==0 && ((a%100!=0)||(a%400==0))) {
                // Month order and lengths match the summing method case by case, which is what
                // makes the two conversions inverse.
                for(m=1;m<=12;m++) {
                    switch(m) {
                        case 1:
                            for(g=1;g<=31;g++) {
                                // Nesting order is day, hour, minute, second, so each increment
                                // moves exactly one second forward in the calendar.
                                for(o=0;o<24;o++) {
                                    for(min=0;min<60;min++) {
                                        for(s=0;s<60;s++){
                                            timestamp+=1;
                                            // The first equality wins: Ptimestamp 86399 returns
                                            // Data(1970,1,1,23,59,59), and 86400 moves g on to
                                            // give Data(1970,1,2,0,0,0).
                                            if(Ptimestamp==timestamp) {
                                                return new Data(a,m,g,o,min,s);
                                            }
                                        }
                                    }
                                }
                            }
                        break;
                        case 2:
                            // A leap February spends 29 × 86400 seconds here; 68256000 runs
                            // through 1972's 29 February and then matches at Data(1972,3,1,0,0,0)
                            // in the next case, the reverse of the summing example.
                            for(g=1;g<=29;g++) {
                                for(o=0;o<24;o++) {
                                    for(min=0;min<60;min++) {
                                        for(s=0;s<60;s++){
                                            timestamp+=1;
                                            if(Ptimestamp==timestamp) {
                                                return new Data(a,m,g,o,min,s);
                                            }
                                        }
                                    }
                                }
                            }
                        break;
                        case 3:
                            // The returned m is the switch value, so any match inside this case
                            // reports mese 3.
                            for(g=1;g<=31;g++) {
                                for(o=0;o<24;o++) {
                                    for(min=0;min<60;min++) {
                                        for(s=0;s<60;s++){
                                            timestamp+=1;
                                            if(Ptimestamp==timestamp) {
                                                return new Data(a,m,g,o,min,s);
                                            }
                                        }
                                    }
                                }
                            }
                        break;
                        case 4:
                            for(g=1;g<=30;g++) {
                                for(o=0;o<24;o++) {
                                    for(min=0;min<60;min++) {
                                        for(s=0;s<60;s++){
                                            timestamp+=1;
                                            if(Ptimestamp==timestamp) {
                                                return new Data(a,m,g,o,min,s);
                                            }
                                        }
                                    }
                                }
                            }
                        break;
                        case 5:
                            for(g=1;g<=31;g++) {
                                for(o=0;o<24;o++) {
                                    for(min=0;min<60;min++) {
                                        for(s=0;s<60;s++){
                                            timestamp+=1;
                                            if(Ptimestamp==timestamp) {
                                                return new Data(a,m,g,o,min,s);
                                            }
                                        }
                                    }
                                }
                            }
                        break;
                        case 6:
                            for(g=1;g<=30;g++) {
                                for(o=0;o<24;o++) {
                                    for(min=0;min<60;min++) {
                                        for(s=0;s<60;s++){
                                            timestamp+=1;
                                            if(Ptimestamp==timestamp) {
                                                return new Data(a,m,g,o,min,s);
                                            }
                                        }
                                    }
                                }
                            }
                        break;
                        case 7:
                            for(g=1;g<=31;g++) {
                                for(o=0;o<24;o++) {
                                    for(min=0;min<60;min++) {
                                        for(s=0;s<60;s++){
                                            timestamp+=1;
                                            if(Ptimestamp==timestamp) {
                                                return new Data(a,m,g,o,min,s);
                                            }
                                        }
                                    }
                                }
                            }
                        break;
                        case 8:
                            for(g=1;g<=31;g++) {
                                for(o=0;o<24;o++) {
                                    for(min=0;min<60;min++) {
                                        for(s=0;s<60;s++){
                                            timestamp+=1;
                                            if(Ptimestamp==timestamp) {
                                                return new Data(a,m,g,o,min,s);
                                            }
                                        }
                                    }
                                }
                            }
                        break;
                        case 9:
                            for(g=1;g<=30;g++) {
                                for(o=0;o<24;o++) {
                                    for(min=0;min<60;min++) {
                                        for(s=0;s<60;s++){
                                            timestamp+=1;
                                            if(Ptimestamp==timestamp) {
                                                return new Data(a,m,g,o,min,s);
                                            }
                                        }
                                    }
                                }
                            }
                        break;
                        case 10:
                            for(g=1;g<=31;g++) {
                                for(o=0;o<24;o++) {
                                    for(min=0;min<60;min++) {
                                        for(s=0;s<60;s++){
                                            timestamp+=1;
                                            if(Ptimestamp==timestamp) {
                                                return new Data(a,m,g,o,min,s);
                                            }
                                        }
                                    }
                                }
                            }
                        break;
                        case 11:
                            for(g=1;g<=30;g++) {
                                for(o=0;o<24;o++) {
                                    for(min=0;min<60;min++) {
                                        for(s=0;s<60;s++){
                                            timestamp+=1;
                                            if(Ptimestamp==timestamp) {
                                                return new Data(a,m,g,o,min,s);
                                            }
                                        }
                                    }
                                }
                            }
                        break;
                        case 12:
                            for(g=1;g<=31;g++) {
                                for(o=0;o<24;o++) {
                                    for(min=0;min<60;min++) {
                                        for(s=0;s<60;s++){
                                            timestamp+=1;
                                            if(Ptimestamp==timestamp) {
                                                return new Data(a,m,g,o,min,s);
                                            }
                                        }
                                    }
                                }
                            }
                        break;
                    }
                }
            } else {
                // Common-year branch, where 1970 itself is counted; it differs from the leap
                // branch only in February's length.
                for(m=1;m<=12;m++) {
                    switch(m) {
                        case 1:
                            for(g=1;g<=31;g++) {
                                for(o=0;o<24;o++) {
                                    for(min=0;min<60;min++) {
                                        for(s=0;s<60;s++){
                                            timestamp+=1;
                                            if(Ptimestamp==timestamp) {
                                                return new Data(a,m,g,o,min,s);
                                            }
                                        }
                                    }
                                }
                            }
                        break;
                        case 2:
                            // 28-day February: in 1970 it spans the counts 2678400 to 5097599.
                            for(g=1;g<=28;g++) {
                                for(o=0;o<24;o++) {
                                    for(min=0;min<60;min++) {
                                        for(s=0;s<60;s++){
                                            timestamp+=1;
                                            if(Ptimestamp==timestamp) {
                                                return new Data(a,m,g,o,min,s);
                                            }
                                        }
                                    }
                                }
                            }
                        break;
                        case 3:
                            for(g=1;g<=31;g++) {
                                for(o=0;o<24;o++) {
                                    for(min=0;min<60;min++) {
                                        for(s=0;s<60;s++){
                                            timestamp+=1;
                                            if(Ptimestamp==timestamp) {
                                                return new Data(a,m,g,o,min,s);
                                            }
                                        }
                                    }
                                }
                            }
                        break;
                        case 4:
                            for(g=1;g<=30;g++) {
                                for(o=0;o<24;o++) {
                                    for(min=0;min<60;min++) {
                                        for(s=0;s<60;s++){
                                            timestamp+=1;
                                            if(Ptimestamp==timestamp) {
                                                return new Data(a,m,g,o,min,s);
                                            }
                                        }
                                    }
                                }
                            }
                        break;
                        case 5:
                            for(g=1;g<=31;g++) {
                                for(o=0;o<24;o++) {
                                    for(min=0;min<60;min++) {
                                        for(s=0;s<60;s++){
                                            timestamp+=1;
                                            if(Ptimestamp==timestamp) {
                                                return new Data(a,m,g,o,min,s);
                                            }
                                        }
                                    }
                                }
                            }
                        break;
                        case 6:
                            for(g=1;g<=30;g++) {
                                for(o=0;o<24;o++) {
                                    for(min=0;min<60;min++) {
                                        for(s=0;s<60;s++){
                                            timestamp+=1;
                                            if(Ptimestamp==timestamp) {
                                                return new Data(a,m,g,o,min,s);
                                            }
                                        }
                                    }
                                }
                            }
                        break;
                        case 7:
                            for(g=1;g<=31;g++) {
                                for(o=0;o<24;o++) {
                                    for(min=0;min<60;min++) {
                                        for(s=0;s<60;s++){
                                            timestamp+=1;
                                            if(Ptimestamp==timestamp) {
                                                return new Data(a,m,g,o,min,s);
                                            }
                                        }
                                    }
                                }
                            }
                        break;
                        case 8:
                            for(g=1;g<=31;g++) {
                                for(o=0;o<24;o++) {
                                    for(min=0;min<60;min++) {
                                        for(s=0;s<60;s++){
                                            timestamp+=1;
                                            if(Ptimestamp==timestamp) {
                                                return new Data(a,m,g,o,min,s);
                                            }
                                        }
                                    }
                                }
                            }
                        break;
                        case 9:
                            for(g=1;g<=30;g++) {
                                for(o=0;o<24;o++) {
                                    for(min=0;min<60;min++) {
                                        for(s=0;s<60;s++){
                                            timestamp+=1;
                                            if(Ptimestamp==timestamp) {
                                                return new Data(a,m,g,o,min,s);
                                            }
                                        }
                                    }
                                }
                            }
                        break;
                        case 10:
                            for(g=1;g<=31;g++) {
                                for(o=0;o<24;o++) {
                                    for(min=0;min<60;min++) {
                                        for(s=0;s<60;s++){
                                            timestamp+=1;
                                            if(Ptimestamp==timestamp) {
                                                return new Data(a,m,g,o,min,s);
                                            }
                                        }
                                    }
                                }
                            }
                        break;
                        case 11:
                            for(g=1;g<=30;g++) {
                                for(o=0;o<24;o++) {
                                    for(min=0;min<60;min++) {
                                        for(s=0;s<60;s++){
                                            timestamp+=1;
                                            if(Ptimestamp==timestamp) {
                                                return new Data(a,m,g,o,min,s);
                                            }
                                        }
                                    }
                                }
                            }
                        break;
                        case 12:
                            // After the last second of 31 December, a advances and the first
                            // second of the next year follows at the next count, with no gap
                            // between years.
                            for(g=1;g<=31;g++) {
                                for(o=0;o<24;o++) {
                                    for(min=0;min<60;min++) {
                                        for(s=0;s<60;s++){
                                            timestamp+=1;
                                            if(Ptimestamp==timestamp) {
                                                return new Data(a,m,g,o,min,s);
                                            }
                                        }
                                    }
                                }
                            }
                        break;
                    }
                }
            }
        }
        // Reached when no counted second equals Ptimestamp, i.e. for negative values, or
        // values past the end of 2037. Callers can recognise this result by mese being 0, which a
        // match never produces.
        return new Data(0,0,0,0,0,0);
    }
}
