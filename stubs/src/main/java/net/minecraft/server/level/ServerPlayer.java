// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final Connection f_8906_ = new Connection();
    private final MinecraftServer server;

    public ServerPlayer(MinecraftServer server, ServerLevel level) { this.server = server; this.level = level; }

    public MinecraftServer m_20194_() { return server; }

    /**
     * Only sets fields; Minecraft also moves the player into the new level.
     */
    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        this.level = level;
        m_6021_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public static class Connection {
        public void m_9829_(Object packet) { System.out.println("[packet] " + packet); }
    }
}
