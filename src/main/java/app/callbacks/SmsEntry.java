package app.callbacks;

/**
 * Plain holder pairing a message text with its category name.
 */
public class SmsEntry {
    public String message;
    public String category;
}
