// Stand-in for Minecraft.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    /**
     * No character check here; Minecraft rejects invalid namespaces and paths.
     */
    public ResourceLocation(String location) { this(location.indexOf(':') < 0 ? "minecraft" : location.split(":")[0], location.substring(location.indexOf(':') + 1)); }
    public String toString() { return namespace + ":" + path; }
}
