// Stand-in for the Bukkit server, written from what the plug-in calls; not the real API.
package org.bukkit.command;

import org.bukkit.Server;

public interface CommandSender {
    void sendMessage(String message);

    boolean hasPermission(String permission);

    String getName();

    Server getServer();
}
