// Stand-in: the game client and its mod loader.
package net.minecraft.client.main;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import net.bytebuddy.ByteBuddy;
import net.bytebuddy.asm.Advice;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.level.LevelRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.level.LevelRenderEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.particles.DustColorTransitionOptions;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.game.ClientboundLevelParticlesPacket;
import org.joml.Vector3f;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Reads commands from standard input instead of starting the game, and applies the mod's HEAD
 * mixins through Byte Buddy subclasses rather than through Mixin's class transformation.
 */
public final class Main {
    public static final Map<String, Object[]> HEADS = new HashMap<>();

    public static void main(String[] args) throws Exception {
        new File("config").mkdirs();
        JsonObject mod = read("fabric.mod.json");
        for (var file : mod.getAsJsonArray("mixins")) {
            JsonObject config = read(file.getAsString());
            for (var name : config.getAsJsonArray("client")) {
                Class<?> mixin = Class.forName(config.get("package").getAsString() + "." + name.getAsString());
                for (Method handler : mixin.getDeclaredMethods()) {
                    Inject inject = handler.getAnnotation(Inject.class);
                    // Only HEAD injections and the first target name are honoured; Mixin also
                    // supports other injection points and several targets.
                    if (inject != null && inject.at()[0].value().equals("HEAD")) {
                        handler.setAccessible(true);
                        HEADS.put(inject.method()[0], new Object[] {make(mixin), handler});
                    }
                }
            }
        }
        ClientPacketListener listener = make(ClientPacketListener.class);
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (var name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        ModMenuApi modMenu = (ModMenuApi) Class.forName(entrypoints.getAsJsonArray("modmenu").get(0).getAsString())
                .getConstructor().newInstance();
        Minecraft mc = Minecraft.getInstance();
        mc.player = new LocalPlayer();

        for (Scanner in = new Scanner(System.in); in.hasNext(); ) {
            String command = in.next();
            switch (command) {
                case "particle" -> {
                    String type = in.next();
                    listener.handleParticleEvent(new ClientboundLevelParticlesPacket(type.equals("dust")
                            ? new DustParticleOptions(new Vector3f(1, 0, 0)) : type.equals("transition")
                            ? new DustColorTransitionOptions() : new ParticleOptions() { },
                            in.nextDouble(), in.nextDouble(), in.nextDouble()));
                }
                case "frame" -> LevelRenderEvents.END_MAIN.forEach(l -> l.accept(new LevelRenderContext(
                        (pose, type, geometry) -> geometry.accept(pose.last(), new VertexConsumer()), new PoseStack())));
                case "key" -> {
                    int code = in.nextInt();
                    KeyMappingHelper.KEYS.stream().filter(k -> k.key == code).forEach(k -> k.clickCount++);
                    ClientTickEvents.END_CLIENT_TICK.forEach(l -> l.accept(mc));
                }
                // Moves the camera by mutating its vector, which the game's immutable Vec3 does
                // not allow.
                case "camera" -> mc.gameRenderer.mainCamera().position()
                        .set(in.nextDouble(), in.nextDouble(), in.nextDouble());
                case "disconnect" -> {
                    ClientPlayConnectionEvents.DISCONNECT.forEach(l -> l.accept(listener, mc));
                    mc.player = null;
                }
                case "join" -> mc.player = new LocalPlayer();
                case "menu" -> mc.setScreen(modMenu.getModConfigScreenFactory().create(null));
                case "click" -> mc.screen.buttons.get(in.nextInt()).onPress();
                case "esc" -> mc.screen.onClose();
            }
            if (command.matches("menu|click|esc")) {
                System.out.println(mc.screen == null ? "no screen open" : "screen: " + String.join(" | ",
                        mc.screen.buttons.stream().map(b -> b.message.getString()).toList()));
            }
        }
    }

    // Inlined at the head of woven methods; a cancel skips the body.
    @Advice.OnMethodEnter(skipOn = Advice.OnNonDefaultValue.class)
    public static boolean head(@Advice.Origin("#m") String method, @Advice.AllArguments Object[] args)
            throws Exception {
        // Always cancellable here; Mixin allows a cancel only when the @Inject sets cancellable.
        CallbackInfo ci = new CallbackInfo(method, true);
        Object[] withCi = Arrays.copyOf(args, args.length + 1);
        withCi[args.length] = ci;
        ((Method) HEADS.get(method)[1]).invoke(HEADS.get(method)[0], withCi);
        return ci.isCancelled();
    }

    private static <T> T make(Class<T> type) throws Exception {
        // Advises only instances of this subclass, whereas Mixin changes the target class itself.
        return new ByteBuddy().subclass(type).method(m -> HEADS.containsKey(m.getName()))
                .intercept(Advice.to(Main.class)).make().load(Main.class.getClassLoader())
                .getLoaded().getConstructor().newInstance();
    }

    private static JsonObject read(String resource) throws Exception {
        return JsonParser.parseString(new String(Main.class.getResourceAsStream("/" + resource).readAllBytes()))
                .getAsJsonObject();
    }
}
