// Stand-in for the Bukkit server, written from what the plug-in calls; not the real API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
    String getDisplayName();
}
