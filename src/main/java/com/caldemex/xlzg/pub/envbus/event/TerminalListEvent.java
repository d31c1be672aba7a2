package com.caldemex.xlzg.pub.envbus.event;

import java.util.ArrayList;
import java.util.List;

/**
 * The terminal SNs picked for a clerk; also saved as JSON under "sp_terminal_list".
 */
public class TerminalListEvent {
    public List<String> terminals = new ArrayList<>();

    public TerminalListEvent() {
    }

    public List<String> getTerminals() {
        return terminals;
    }

    public void setTerminals(List<String> terminals) {
        this.terminals = terminals != null ? terminals : new ArrayList<String>();
    }
}
