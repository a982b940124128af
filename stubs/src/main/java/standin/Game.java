// Stand-in for the game.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import com.dalravan.transfer_voucher.ClientEventHandler;
import com.dalravan.transfer_voucher.ModMain;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Game {
    static {
        new ModMain();
        MinecraftForge.EVENT_BUS.register(ClientEventHandler.class);
    }

    public static void main(String[] args) {
        Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();
        for (String name : List.of("overworld", "the_nether", "the_end")) levels.put(dim(name), new ServerLevel(dim(name)));
        MinecraftServer server = new MinecraftServer(levels);
        ServerPlayer player = new ServerPlayer(server, server.m_129880_(dim("overworld")));
        player.m_6021_(0, 64, 0);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            Scanner line = new Scanner(in.nextLine());
            String action = line.hasNext() ? line.next() : "";
            ItemStack hand = player.m_21205_();
            var item = hand.m_41720_();
            switch (action) {
                case "creative" -> {
                    var tab = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256869_, new ArrayList<>());
                    FMLJavaModLoadingContext.get().getModEventBus().post(tab);
                    player.hands[0] = tab.contents().get(0);
                }
                case "useon" -> item.m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND,
                        new BlockPos(line.nextInt(), line.nextInt(), line.nextInt()), Direction.valueOf(line.next().toUpperCase())));
                case "use" -> item.m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
                case "sneak", "stand" -> player.shift = action.equals("sneak");
                case "swing" -> item.onEntitySwing(hand, player);
                case "tick" -> {
                    // Unlike the game, a tick here only ticks the player and posts one client END
                    // tick event.
                    for (int ticks = line.nextInt(); ticks > 0; ticks--) {
                        player.tick();
                        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
                    }
                }
                case "tooltip" -> {
                    List<Component> tooltip = new ArrayList<>();
                    item.m_7373_(hand, player.m_9236_(), tooltip, null);
                    tooltip.forEach(text -> System.out.println("[tooltip] " + text.getString()));
                }
                case "craft" -> {
                    ItemStack crafted = new ItemStack(ModMain.TRANSFER_VOUCHER.get(), 1);
                    player.f_36096_ = new AbstractContainerMenu();
                    player.f_36096_.f_38839_.addAll(List.of(new Slot(player, crafted), new Slot(new CraftingContainer() {}, hand)));
                    // Calls the crafted-by hook directly on a new one-item stack, with the old
                    // main-hand stack in a crafting slot as the ingredient; the game does this
                    // when the result slot is taken.
                    crafted.m_41720_().m_7836_(crafted, player.m_9236_(), player);
                    player.hands[0] = crafted;
                }
                case "damage" -> {
                    var damage = new LivingDamageEvent(player, line.nextFloat());
                    MinecraftForge.EVENT_BUS.post(damage);
                    player.m_21153_(player.m_21223_() - damage.getAmount());
                }
                case "fall" -> player.f_19789_ += line.nextFloat();
                case "tp" -> {
                    double x = line.nextDouble(), y = line.nextDouble(), z = line.nextDouble();
                    player.m_8999_(server.m_129880_(dim(line.next())), x, y, z, 0, 0);
                }
                default -> System.out.println("unknown action: " + action);
            }
            // Posted once per input line with partial tick 0, unlike the game, which posts it
            // every frame.
            var camera = new ViewportEvent.ComputeCameraAngles(0);
            MinecraftForge.EVENT_BUS.post(camera);
            System.out.println("at " + player.x + " " + player.y + " " + player.z + " " + player.m_9236_().m_46472_().m_135782_() + " | health " + player.m_21223_()
                    + " | hand " + player.m_21205_().m_41613_() + " | effects " + player.effects.stream().map(e -> e.effect().name()).toList() + " | roll " + camera.getRoll());
        }
    }

    private static ResourceKey<Level> dim(String name) {
        return ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(name));
    }
}
