/*
 * Keeps one lazily created shared instance that holds a list of LoginNotice objects, which callers
 * add, remove and read back; the class itself calls none of them.
 */
package app.wh.zzvhyx.com.tools;

import app.wh.zzvhyx.com.interfaces.LoginNotice;

import java.util.ArrayList;

public class BusManager {
    ArrayList<LoginNotice> list = new ArrayList<>();
    private static BusManager fileTools;

    public static BusManager getInstance() {
        if (fileTools == null) {
            fileTools = new BusManager();
        }
        return fileTools;
    }

    public void addBus(LoginNotice b){
        list.add(b);
    }

    /**
     * add never checks for duplicates, and remove drops only the first equal entry, so an object
     * added twice stays registered once.
     */
    public void RemoveBus(LoginNotice b){
        list.remove(b);
    }

    /**
     * Returns the live list rather than a copy, so changes the caller makes alter the registered
     * set.
     */
    public ArrayList<LoginNotice> getBus(){
        return list;
    }
}
