/*
 * Parses six numbers for a Data from the command line and prints its Unix timestamp; on a yes
 * answer it prints the Data that Timestamp turns that timestamp back into.
 */
import it.albe.utils.Data;
import it.albe.utils.IO;
import it.albe.utils.Timestamp;

/** Turns a date into its timestamp and, when asked, back: [--console] anno mese giorno ore minuti secondi */
public class Example {
    public static void main(String[] args) {
        int first = 0;
        // The flag counts only as the first argument, and it shifts where the six numbers start.
        if(args.length > 0 && args[0].equals("--console")) {
            IO.console = true;
            first = 1;
        }
        if(args.length - first != 6) {
            IO.err(null, "Uso: [--console] anno mese giorno ore minuti secondi\n");
            System.exit(1);
        }
        int[] v = new int[6];
        for(int i = 0; i < 6; i++) v[i] = Integer.parseInt(args[first + i]);
        Data data = new Data(v[0], v[1], v[2], v[3], v[4], v[5]);
        long timestamp = Timestamp.toUNIXtimestamp(data);
        IO.print(null, data + " = " + timestamp + "\n");
        if(IO.confirm(null, "Riconvertire il timestamp? ") == 0) {
            IO.print(null, Timestamp.toDate(timestamp) + "\n");
        }
    }
}
