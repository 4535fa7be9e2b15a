package it.albe.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class IO {
    /**
     * When false, the default, every method shows a Swing dialog over the given frame. When true,
     * they use the standard streams instead.
     */
    public static boolean console = false;
    
    public static void print(JFrame component, String s) {
        if(console) {
            // No newline is added, so callers must include their own.
            System.out.print(s);
        } else {
            JOptionPane.showMessageDialog(component, s, "", JOptionPane.INFORMATION_MESSAGE);
        }
    }
    
    public static void err(JFrame component, String s) {
        if(console) {
            System.err.print(s);
        } else {
            JOptionPane.showMessageDialog(component, s, "", JOptionPane.ERROR_MESSAGE);
        }
    }
    
    public static int confirm(JFrame component, String s) {
        String query;
        if(console) {
            // Ask again until the answer is YES or NO; 0 means yes, 1 means no, -1 means no answer
            BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
            do {
                System.out.print(s+"[YES/NO]: ");
                query = "";
                try {
                    query = br.readLine();
                } catch (Exception ex) {}
                // Only exact "YES" or "yes" returns 0, and only "NO" or "no" ends the loop with 1.
                // Any other text, such as "Yes", asks again. So does a failed read, which leaves
                // query as "". Input that ends with no answer gives -1, as a closed dialog does.
                if(query == null) return -1;
                if(query.equals("YES") || query.equals("yes")) return 0;
            } while(!query.equals("NO") && !query.equals("no"));
            return 1;
        } else {
            // Returns JOptionPane.YES_OPTION (0) or NO_OPTION (1), matching the console answers,
            // or CLOSED_OPTION (-1) if the dialog is closed without an answer.
            return JOptionPane.showConfirmDialog(component, s, "", JOptionPane.YES_NO_OPTION);
        }
    }
}
