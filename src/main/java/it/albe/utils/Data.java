/*
 * Holds a date and time of day in six public int fields, stored without any range check, and
 * prints them with the month written as its Italian name.
 */
package it.albe.utils;

public class Data {
    public int anno, mese, giorno;
    public int ore, minuti, secondi;
    
    public Data(int a, int m, int g, int o, int min, int s) {
        anno = a; mese = m; giorno = g; ore = o; minuti = min; secondi = s;
    }
    
    @Override
    public String toString() {
        String ms="";
        switch(mese) {
            case 1:
                ms = "Gennaio"; break;
            case 2:
                ms = "Febbraio"; break;
            case 3:
                ms = "Marzo"; break;
            case 4:
                ms = "Aprile"; break;
            case 5:
                ms = "Maggio"; break;
            case 6:
                ms = "Giugno"; break;
            case 7:
                ms = "Luglio"; break;
            case 8:
                ms = "Agosto"; break;
            case 9:
                ms = "Settembre"; break;
            case 10:
                ms = "Ottobre"; break;
            case 11:
                ms = "Novembre"; break;
            case 12:
                ms = "Dicembre"; break;
            default:
                ms = ""; break;
        }
        // Nothing is zero-padded and the pieces are joined with single spaces, so
        // Data(2024,3,5,9,7,0) gives "5 Marzo 2024 9:7:0"; a month outside 1 to 12 leaves ms
        // empty, giving two spaces in a row.
        return String.valueOf(giorno)+" "+ms+" "+String.valueOf(anno)+" "+String.valueOf(ore)+":"+String.valueOf(minuti)+":"+String.valueOf(secondi);
    }
}
