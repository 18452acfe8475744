package app.callbacks;

public class SmsEntry extends Object {
    public String message;
    public String category;
}
