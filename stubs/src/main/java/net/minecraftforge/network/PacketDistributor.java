// Stand-in for Forge.
package net.minecraftforge.network;

import java.util.function.Supplier;

public enum PacketDistributor {
    PLAYER;

    /**
     * Drops the target, unlike Forge.
     */
    public PacketDistributor with(Supplier<?> target) { return this; }
}
