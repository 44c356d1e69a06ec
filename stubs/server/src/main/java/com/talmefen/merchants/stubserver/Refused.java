package com.talmefen.merchants.stubserver;

/** A request the backend turns down: the reply carries this status and message and no data. */
public class Refused extends RuntimeException {
    public final String status;

    public Refused(String message) {
        this("400", message);
    }

    public Refused(String status, String message) {
        super(message);
        this.status = status;
    }
}
