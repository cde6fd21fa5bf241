/*
 * Clears the chat for everyone on the server by broadcasting a run of blank lines and then one
 * announcement naming whoever ran the command. The plugin's onCommand creates a commandCC for each
 * /cc call, after the mineclear.clear permission check passes, and calls execute once. The sender
 * passed in is the only state the object keeps.
 */
package me.sylemex.commands;

import me.sylemex.mineclear.mineclear;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class commandCC {
    /**
     * Set once in the constructor; execute uses it both to reach the server and to name who
     * cleared the chat.
     */
    private CommandSender sender;
    
    /**
     * Called by mineclear.onCommand with the sender of the command; the constructor only stores
     * that sender.
     */
    public  commandCC(CommandSender sender, mineclear plugin){
        
        this.sender=sender;
    }
    
    /**
     * Always returns true, so Bukkit counts the command as handled and does not print the
     * command's usage text.
     */
    public boolean execute(){
        // Any sender may clear the chat: a player, the console or a command block.
        CommandSender p = this.sender;
        
       // Sixty empty broadcasts go out before the announcement, and each one reaches every online
       // player. Together they push older messages out of the visible chat window, so changing the
       // count changes how much history is hidden.
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       p.getServer().broadcastMessage("");
       // The announcement comes last so it stays visible below the blank lines instead of being
       // scrolled away with the old chat; a sender that is not a player is named by its name.
       p.getServer().broadcastMessage("§9[§aMineClear§9]§f " + (p instanceof Player ? ((Player) p).getDisplayName() : p.getName()) + " §ahat den Chat gereinigt!");
        
        
        return true;
    }
}
