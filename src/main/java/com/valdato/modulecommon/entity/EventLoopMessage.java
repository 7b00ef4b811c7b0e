/*
 * Wraps an event's id, type and payload in public fields that the constructor sets; T types obj,
 * so receivers read it without casting.
 */
package com.valdato.modulecommon.entity;

/**
 * The payload of an event posted on the app's EventBus inside a Message2: an id that tells the
 * receivers what happened, an optional type text and the object itself.
 */
public class EventLoopMessage<T> {

    public int id;

    public String type;

    public T obj;

    public EventLoopMessage(int id, String type, T obj) {
        this.id = id;
        this.type = type;
        this.obj = obj;
    }
}
