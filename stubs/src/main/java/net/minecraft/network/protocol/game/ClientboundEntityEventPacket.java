// Stand-in for Minecraft.
package net.minecraft.network.protocol.game;

import net.minecraft.world.entity.Entity;

public record ClientboundEntityEventPacket(byte event) {
    /**
     * The entity is dropped here; Minecraft keeps its id.
     */
    public ClientboundEntityEventPacket(Entity entity, byte event) { this(event); }
}
