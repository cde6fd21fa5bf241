/*
 * Shows the sender a fixed help screen in German that lists the plugin's three commands, sent only
 * to that sender and not broadcast. mineclear.onCommand builds one for each /mch call, after the
 * mineclear.help permission check, and calls execute once.
 */
package me.sylemex.commands;

import me.sylemex.mineclear.mineclear;

import org.bukkit.command.CommandSender;

public class commandMCH {
    private CommandSender sender;
    
    public  commandMCH(CommandSender sender, mineclear plugin){
        
        this.sender=sender;
    }
    
    /**
     * Each sendMessage call is one chat line; the section-sign codes set the formatting, and the
     * trailing spaces are part of the text. Returns true, so the command counts as handled.
     */
    public boolean execute(){
        CommandSender p = this.sender;
        
        p.sendMessage("§3-------------------------   ");
        p.sendMessage("§9          [§aMineClear§9]   ");
        p.sendMessage("§6             HILFE          ");
        p.sendMessage("§3-------------------------   ");
        p.sendMessage("§6Alle Befehle von SimpleChatClear§0:                 ");
        p.sendMessage("§6/cc    §8Reinigt den Chat für alle!                 ");
        p.sendMessage("§6/pcc   §8Reinigt den eigenen Chat!                  ");
        p.sendMessage("§6/mch   §8Zeigt die Hilfe von MineClear an!          ");
        p.sendMessage("§6Schreibt mir bitte Ideen für das Plugin :)          ");
        p.sendMessage("§6Ein Plugin geschrieben von ExampleDev                ");
        return true;
    }
}
