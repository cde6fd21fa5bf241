/*
 * Plugin entry point that prints fixed text to standard output on enable and disable, and routes
 * the three commands to their handler classes. onCommand compares the command name
 * case-insensitively and checks one permission per command. If the sender has it, it builds a
 * fresh handler with the sender and returns that handler's execute result.
 */
package me.sylemex.mineclear;

import me.sylemex.commands.commandCC;
import me.sylemex.commands.commandMCH;
import me.sylemex.commands.commandPCC;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class mineclear extends JavaPlugin {
    /**
     * Prints its lines before handing over to JavaPlugin's own disable step; onEnable below
     * follows the same pattern.
     */
    public void onDisable(){
        System.out.println("[MineClear] Version 1.4");
        System.out.println("[MineClear] wird Deaktiviert");
        System.out.println("Besucht doch mal meinen MineCraft-Server:");
        System.out.println("mc.server.example");
       super.onDisable();
    }
    
    public void onEnable(){
        System.out.println("[MineClear] Version 1.4");
        System.out.println("[MineClear] wird Aktiviert");
        System.out.println("Besucht doch mal meinen MineCraft-Server:");
        System.out.println("mc.server.example");
       super.onEnable();
    }
    
    
    /**
     * The three blocks are independent, and since the names differ, one name can match at most one
     * block. A sender without the permission gets the two German denial lines. Control then falls
     * through the remaining checks, which don't match, so the method ends with false. Any other
     * command name also returns false.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args){
        if(cmd.getName().equalsIgnoreCase("cc")){
            if(sender.hasPermission("mineclear.clear")){
                return new commandCC(sender, this).execute();
            }else{
                sender.sendMessage("§cDu hast keine Berechtigung diesen Befehl zu benutzen!");
                sender.sendMessage("§c Wenn du glaubst das ist ein Fehler wende dich an ein Administrator!");
            }
        }
        
        if(cmd.getName().equalsIgnoreCase("pcc")){
            if(sender.hasPermission("mineclear.pclear")){
                return new commandPCC(sender, this).execute();
            }else{
                sender.sendMessage("§cDu hast keine Berechtigung diesen Befehl zu benutzen!");
                sender.sendMessage("§c Wenn du glaubst das ist ein Fehler wende dich an ein Administrator!");
            }
        }
        
        if(cmd.getName().equalsIgnoreCase("mch")){
            if(sender.hasPermission("mineclear.help")){
                return new commandMCH(sender, this).execute();
            }else{
                sender.sendMessage("§cDu hast keine Berechtigung diesen Befehl zu benutzen!");
                sender.sendMessage("§c Wenn du glaubst das ist ein Fehler wende dich an ein Administrator!");
            }
        }
        return false;
    }
}
