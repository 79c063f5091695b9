package com.alrotec.lockhub;

import com.alrotec.lockhub.dao.MainCfg;

import org.hibernate.Session;

/**
 * MAINCFG rows, one per key: TYPE 0 string, 1 long, 2 int, 3 boolean.
 */
public class ObservableConfig {

    private static MainCfg row(Session s, long key, int type) {
        MainCfg c = (MainCfg) s.get(MainCfg.class, (int) key);
        if (c == null) {
            c = new MainCfg();
            c.setId((int) key);
        }
        c.setType(type);
        return c;
    }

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
