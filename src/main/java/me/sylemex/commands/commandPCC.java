package me.sylemex.commands;

import me.sylemex.mineclear.mineclear;

import org.bukkit.command.CommandSender;

/**
 * Clears only the sender's own chat by sending blank lines to the sender alone, then confirms it.
 */
public class commandPCC {
    private CommandSender sender;
    
    public  commandPCC(CommandSender sender, mineclear plugin){
        
        this.sender=sender;
    }
    
    /**
     * Returns true always, so the host never follows with the usage line.
     */
    public boolean execute(){
        CommandSender p = this.sender;
        
        // The same sixty blank lines as commandCC, sent to the sender only.
        for(int i = 0; i < 60; i++){
            p.sendMessage("");
        }
        // Sent last, so it stays below the blanks.
        p.sendMessage("§9[§aMineClear§9]§f Dein Chat wurde gereinigt!");
        return true;
    }
}
