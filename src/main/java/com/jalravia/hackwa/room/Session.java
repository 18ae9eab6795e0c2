package com.jalravia.hackwa.room;

/**
 * One stretch of time a subscribed contact was online. start and finish are epoch milliseconds.
 */
public final class Session {
    public final Long id;
    public final long phoneId;
    public final long start;
    public final long finish;

    public Session(Long id, long phoneId, long start, long finish) {
        this.id = id;
        this.phoneId = phoneId;
        this.start = start;
        this.finish = finish;
    }
}
