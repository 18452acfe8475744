package app.callbacks;

public class SmsEntry extends Object {
    public String label;
    public String text;
}
