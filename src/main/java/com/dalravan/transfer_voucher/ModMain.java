/*
 * Registers the voucher item, adds it to one creative tab, sets up networking and listens for
 * damage to server players on the Forge bus. When the value from m_21223_ minus the damage amount
 * is not above zero, the first enhanced voucher with a record is used. The search covers the
 * stacks from m_21205_ and m_21206_, then the list f_35974_. That voucher cancels the hit, applies
 * effects, tells the client to play the roll animation, moves the player to the recorded place and
 * spends one voucher.
 */
package com.dalravan.transfer_voucher;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundEntityEventPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(ModMain.MODID)
public class ModMain {
    public static final String MODID = "transfer_voucher";
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

    public static final RegistryObject<Item> TRANSFER_VOUCHER =
            ITEMS.register("transfer_voucher",
                    () -> new TransferVoucherItem(new Item.Properties().m_41487_(16)));

    public ModMain() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Attaching the register to the mod bus is what makes the item exist; TRANSFER_VOUCHER
        // resolves only after that.
        ITEMS.register(modBus);
        modBus.addListener(this::addCreative);
        MinecraftForge.EVENT_BUS.register(this);
        // Registers the animation packet as message 0 so the sendToPlayer calls below can encode
        // it.
        ModNetwork.register();
    }

    @SubscribeEvent
    public void onLivingDamage(LivingDamageEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        // Returns early while the value stays above zero; e.g. 10 minus 4 returns, 3 minus 4 goes
        // on.
        if (player.m_21223_() - event.getAmount() > 0) return;
        List<ItemStack> candidates = new ArrayList<>();
        // The two hand-call stacks come before the list, so they win when several vouchers
        // qualify.
        candidates.add(player.m_21205_());
        candidates.add(player.m_21206_());
        candidates.addAll(player.m_150109_().f_35974_);

        for (ItemStack stack : candidates) {
            if (!(stack.m_41720_() instanceof TransferVoucherItem)) continue;
            if (!TransferVoucherItem.isEnhanced(stack)) continue;
            if (!TransferVoucherItem.hasRecorded(stack)) continue;
            // hasRecorded has already shown the tag exists and holds RecordedX; the other keys are
            // read by the same literal names TransferVoucherItem writes.
            CompoundTag tag = stack.m_41783_();
            double x = tag.m_128459_("RecordedX");
            double y = tag.m_128459_("RecordedY");
            double z = tag.m_128459_("RecordedZ");
            ResourceKey<Level> targetDim = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(tag.m_128461_("RecordedDim")));
            ServerLevel targetLevel = player.m_20194_().m_129880_(targetDim);
            // An unknown dimension sends a message and returns without changing the amount, so the
            // hit still lands and no voucher is spent.
            if (targetLevel == null) {
                player.m_213846_(Component.m_237113_("传送券：目标维度不存在，传送失败！").m_130940_(ChatFormatting.RED));
                return;
            }
            // Zeroing the amount cancels this hit before the rest of the rescue runs.
            event.setAmount(0);
            player.m_21153_(4.0F);
            player.m_21219_();
            // Four effects at amplifier 1, lasting 200, 600, 300 and 300 ticks.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 1));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 600, 1));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 300, 1));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 300, 1));
            ModNetwork.sendToPlayer(player, new TeleportAnimationPacket());
            player.m_183634_();
            // Same dimension moves in place; otherwise the cross-level call keeps the values from
            // m_146908_ and m_146909_.
            if (player.m_9236_().m_46472_().equals(targetDim)) {
                player.m_6021_(x, y, z);
            } else {
                player.m_8999_(targetLevel, x, y, z, player.m_146908_(), player.m_146909_());
            }
            player.m_5661_(Component.m_237113_("☠ 强化传送券将你从死亡中拉了回来！").m_130940_(ChatFormatting.LIGHT_PURPLE), true);
            player.f_8906_.m_9829_(new ClientboundEntityEventPacket(player, (byte)35));
            // Only one voucher is spent, and the return ends the loop, so one hit uses at most one
            // voucher.
            stack.m_41774_(1);
            return;
        }
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.accept(TRANSFER_VOUCHER);
        }
    }
}
