// Stand-in for the Bukkit server, written from what the plug-in calls; not the real API.
package org.bukkit;

public interface Server {
    /**
     * Returns nothing here; Bukkit's returns the recipient count.
     */
    void broadcastMessage(String message);
}
