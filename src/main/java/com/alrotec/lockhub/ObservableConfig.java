/*
 * Maps the fields of a MainCfg message onto MAINCFG rows keyed by number, and back again. get
 * reads each known key into a message builder, and set writes each present field through the typed
 * setValue overloads. Each row's TYPE says which of its value columns is live, and get uses that
 * code as an index, so setValue and get must agree on the numbering. Writes go through the
 * caller's Hibernate session and reach the database only when that session is flushed or
 * committed.
 */
package com.alrotec.lockhub;

import com.alrotec.lockhub.dao.MainCfg;

import org.hibernate.Session;

import com.google.protobuf.Descriptors.FieldDescriptor;

/**
 * MAINCFG rows, one per key: TYPE 0 string, 1 long, 2 int, 3 boolean.
 */
public class ObservableConfig {

    // MAINCFG key of each field of the MainCfg message: 1 and 80..87 are the keys of 5.0, the others follow them
    private static final Object[][] KEYS = { { "name", 1 },
            { "seqIdDoorLock", 80 }, { "driverDoorLock", 81 }, { "defCheckOutHourDoorLock", 82 }, { "autoChangeToDirtyStateDoorLock", 83 },
            { "lastRegDateDoorLock", 84 }, { "regCodeDoorLock", 85 }, { "agentIdDoorLock", 86 }, { "lastRunDateDoorLock", 87 }, { "sectorDoorLock", 88 },
            { "seqIdCabinetLock", 90 }, { "driverCabinetLock", 91 }, { "defCheckOutHourCabinetLock", 92 }, { "autoChangeToDirtyStateCabinetLock", 93 },
            { "lastRegDateCabinetLock", 94 }, { "regCodeCabinetLock", 95 }, { "agentIdCabinetLock", 96 }, { "lastRunDateCabinetLock", 97 }, { "sectorCabinetLock", 98 } };
    // the registration: set only by the hub's system registration, never by a MainCfg update
    private static final String REGISTRATION = "seqIdDoorLock agentIdDoorLock regCodeDoorLock lastRegDateDoorLock seqIdCabinetLock agentIdCabinetLock regCodeCabinetLock lastRegDateCabinetLock";

    /** The MAINCFG rows as one MainCfg message. */
    public static com.alrotec.lockhub.MainCfg get(Session s) {
        MainCfgBuilder b = com.alrotec.lockhub.MainCfg.newBuilder().setId(1L);
        for (Object[] k : KEYS) {
            // A key with no row is skipped, leaving that field unset in the message.
            MainCfg c = (MainCfg) s.get(MainCfg.class, (Integer) k[1]);
            if (c != null) {
                // Indexed by TYPE, in the same order as the setValue codes: a row of type 2 yields
                // its integer column. A TYPE outside 0..3 throws ArrayIndexOutOfBoundsException.
                Object[] values = { c.getStringValue(), c.getLongValue(), c.getIntegerValue(), c.isBooleanValue() };
                b.setField(com.alrotec.lockhub.MainCfg.getDescriptor().findFieldByName((String) k[0]), values[c.getType()]);
            }
        }
        return b.build();
    }

    /** Stores the fields a MainCfg message carries; the registration fields only when registration is true. */
    public static void set(Session s, com.alrotec.lockhub.MainCfg cfg, boolean registration) {
        for (Object[] k : KEYS) {
            FieldDescriptor f = com.alrotec.lockhub.MainCfg.getDescriptor().findFieldByName((String) k[0]);
            // Fields the message does not carry leave their rows untouched. A name is treated as
            // registration when it occurs within the space-separated REGISTRATION string.
            if (!cfg.hasField(f) || (!registration && REGISTRATION.contains((String) k[0]))) {
                continue;
            }
            Object v = cfg.getField(f);
            long key = (Integer) k[1];
            // The runtime type of the value picks the overload, and with it the TYPE code stored.
            // Any value that is not a String, Long or Integer is cast to Boolean.
            if (v instanceof String) {
                setValue(s, key, (String) v);
            } else if (v instanceof Long) {
                setValue(s, key, ((Long) v).longValue());
            } else if (v instanceof Integer) {
                setValue(s, key, ((Integer) v).intValue());
            } else {
                setValue(s, key, ((Boolean) v).booleanValue());
            }
        }
    }

    /**
     * Loads the row for key, or creates an unsaved one with that id; the long key is narrowed to
     * int. TYPE is rewritten on every call, so a key's type follows its latest write.
     */
    private static MainCfg row(Session s, long key, int type) {
        MainCfg c = (MainCfg) s.get(MainCfg.class, (int) key);
        if (c == null) {
            c = new MainCfg();
            c.setId((int) key);
        }
        c.setType(type);
        return c;
    }

    /**
     * Each overload writes one value column plus its TYPE code. The other columns of an existing
     * row keep whatever they held.
     */
    public static void setValue(Session s, long key, String value) {
        MainCfg c = row(s, key, 0);
        c.setStringValue(value);
        s.saveOrUpdate(c);
    }

    public static void setValue(Session s, long key, long value) {
        MainCfg c = row(s, key, 1);
        c.setLongValue(value);
        s.saveOrUpdate(c);
    }

    public static void setValue(Session s, long key, int value) {
        MainCfg c = row(s, key, 2);
        c.setIntegerValue(value);
        s.saveOrUpdate(c);
    }

    public static void setValue(Session s, long key, boolean value) {
        MainCfg c = row(s, key, 3);
        c.setBooleanValue(value);
        s.saveOrUpdate(c);
    }
}
