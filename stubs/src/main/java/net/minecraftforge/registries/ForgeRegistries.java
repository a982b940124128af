// Stand-in for Forge.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistries {
    public static final ResourceKey<?> ITEMS = ResourceKey.m_135785_(null, new ResourceLocation("item"));
}
