/*
 * Plain bean for a region: an id, a sequence id and a name, with accessors only. Subregion_SN306
 * points to it as owner, and OperationRecord_SN306 as region.
 */
package com.alrotec.lockhub.dao;

public class Region_SN306 {
    private long id;
    private int seqId;
    private String name;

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
}
