// Stand-in for the Bukkit server, written from what the plug-in calls; not the real API.
package org.bukkit.command;

/**
 * Concrete with only a name, unlike Bukkit's abstract Command with execute.
 */
public class Command {
    private final String name;

    public Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
