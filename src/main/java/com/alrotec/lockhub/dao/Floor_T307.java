/*
 * Plain bean for a floor: a database id, a sequence id and a name, plus the Building_T307 it
 * belongs to, with accessors and no validation.
 */
package com.alrotec.lockhub.dao;

public class Floor_T307 {
    private long id;
    private int seqId;
    private String name;
    /**
     * Parent building; it stays null until setOwner is called.
     */
    private Building_T307 owner;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getSeqId() {
        return seqId;
    }

    public void setSeqId(int seqId) {
        this.seqId = seqId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Building_T307 getOwner() {
        return owner;
    }

    public void setOwner(Building_T307 owner) {
        this.owner = owner;
    }
}
