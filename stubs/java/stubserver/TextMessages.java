/*
 * Stand-in for the SMS gateway the backend sends its text messages through (the one-time codes of a
 * merchant's log in and of a finance user's transfers): each text is printed to standard output and kept here, addressed to its
 * phone number, where a test or a person reads it as the phone would.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;

public final class TextMessages {
    private static final List<String[]> sent = new ArrayList<>();

    private TextMessages() {
    }

    static synchronized void send(String phone, String text) {
        sent.add(new String[]{phone, text});
        System.out.println("SMS to " + phone + ": " + text);
    }

    /** The last text sent to the phone number, else null. */
    public static synchronized String last(String phone) {
        for (int i = sent.size() - 1; i >= 0; i--) if (sent.get(i)[0].equals(phone)) return sent.get(i)[1];
        return null;
    }
}
