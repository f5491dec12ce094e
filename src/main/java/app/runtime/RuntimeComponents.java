/*
 * One class serves many callback interfaces, and the type code given at construction picks which
 * branch of create, isValid and test runs. create builds Firebase components. These are either
 * transport factories for the two CCT destinations, after initializing TransportRuntime with the
 * container's Context, or executors read by reflection from Firebase's concurrency classes. apply
 * turns a StoreWorker into a TypedDictionary message. isValid and test check values only for a few
 * type codes and accept everything otherwise.
 */
package app.runtime;

import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Lazy;

import function.ProtoFunction;

import androidx.core.util.Predicate;

import android.content.Context;

import config.ConfigProvider;
import config.FullscreenElement;
import config.JsonReader2;

import android.net.NetworkCapabilities;
import android.view.inputmethod.InputConnection;

import app.dictionary2.FileComponent;
import app.input3.Command;
import app.input3.CommandFactory;
import app.input3.TryAutoLoginContinuation;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.yandex.metrica.push.TokenUpdateListener;

import condition.InputConnectionProvider;

import ime.proto.Dictionary;
import ime.proto.DictionaryBuilder;
import ime.proto.TypedDictionary;
import ime.proto.TypedDictionaryBuilder;
import ime.proto.ValueWrapper;

import app.config.ElementConfig;
import app.dictionary.store.StoreWorker;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class RuntimeComponents implements InputConnectionProvider, ComponentFactory, TokenUpdateListener, FullscreenElement, ProtoFunction, CommandFactory, Predicate, ConfigProvider {
    /**
     * The type code is fixed for each instance. Any code a method does not list falls to that
     * method's default branch.
     */
    public final int type;

    public RuntimeComponents(int type) {
        this.type = type;
    }

    @Override
    public Object create(ComponentContainer container) {
        switch(this.type) {
            case 28:
                // TransportRegistrar's factory for the current (non-legacy) backend.
                TransportRuntime.initialize((Context) container.get(Context.class));
                // initialize must run before getInstance, so the container's Context is fetched
                // first.
                return TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE);
            case 24:
                // The main-thread executor; the registrar's fields and UiExecutor are package-private.
                return registrarValue("com.google.firebase.concurrent.UiExecutor", null);

            // Codes 21 to 23 read the blocking, background and lite executors. Each static field
            // holds a Firebase Lazy, whose get builds the executor on first use and returns the
            // same one afterwards.
            case 22:
                return registrarValue("com.google.firebase.concurrent.ExecutorsRegistrar", "BLOCKING_EXECUTOR");
            case 21:
                return registrarValue("com.google.firebase.concurrent.ExecutorsRegistrar", "BG_EXECUTOR");
            case 23:
                return registrarValue("com.google.firebase.concurrent.ExecutorsRegistrar", "LITE_EXECUTOR");
            // Any unlisted code builds the factory for the legacy CCT destination, with the same
            // initialization as code 28.
            default:
                TransportRuntime.initialize((Context) container.get(Context.class));
                return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE);
        }
    }

    /** The enum's only constant when field is null, else the value of the class's static Lazy field. */
    private static Object registrarValue(String className, String field) {
        try {
            // A missing class or field raises a ReflectiveOperationException, which is rethrown
            // unchecked below, so create fails instead of returning null.
            Class<?> owner = Class.forName(className);
            if (field == null) {
                // getEnumConstants returns null for a non-enum class, so this branch needs
                // className to name an enum.
                return owner.getEnumConstants()[0];
            }
            java.lang.reflect.Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            // get(null) reads the field as a static field, and setAccessible above lets the read
            // bypass its access level.
            return ((Lazy) f.get(null)).get();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object apply(Object arg) {
        // Every type code takes this same path, so arg must be a StoreWorker whatever the
        // instance's type.
        switch(this.type) {
            case 10:
            default:
                StoreWorker intent = (StoreWorker) arg;
                TypedDictionaryBuilder typedBuilder = TypedDictionary.newBuilder();
                DictionaryBuilder dictionaryBuilder = Dictionary.newBuilder();
                // The worker's deadline becomes the inner Dictionary, and its priority, wrapped by
                // ValueWrapper.fromValue, becomes the type field.
                dictionaryBuilder.setDictionary(intent.getDeadline());
                typedBuilder.setDictionary(dictionaryBuilder);
                ValueWrapper valueWrapper = ValueWrapper.fromValue(intent.getPriority());
                typedBuilder.setType(valueWrapper);
                return (TypedDictionary) typedBuilder.build();
        }
    }

    @Override
    public boolean validate(List data) {
        RuntimeComponents validator = JsonReader2.VALIDATOR;
        // Any list is accepted, including an empty one.
        return true;
    }

    @Override
    public Command createCommand(ElementConfig processor) {
        // Each call pairs the given config with the shared TryAutoLoginContinuation instance.
        return new Command(processor, TryAutoLoginContinuation.INSTANCE);
    }

    @Override
    public boolean isValid(Object value) {
        switch(this.type) {
            // Type 25 and any unlisted code accept every value without inspecting it.
            case 25: {
                RuntimeComponents validator = JsonReader2.VALIDATOR;
                return true;
            }
            case 8:
                // Type 8 passes only non-empty strings; a value of another class makes the cast
                // throw ClassCastException.
                return ((String) value).length() >= 1;
            case 7:
    
                // Type 7 passes zero and positive longs, so 0 passes and -1 fails.
                return ((Long) value).longValue() >= 0L;
            default: {
                RuntimeComponents validator = JsonReader2.VALIDATOR;
                return true;
            }
        }
     }

    @Override
    public InputConnection getInputConnection() {
        // Always returns null, giving no input connection.
        return null;
    }

    @Override
    public void onTokenUpdated(Map element) {
        // The map is converted to text and the result is discarded, so a token update changes no
        // state here. A null map yields "null" instead of throwing.
        Objects.toString(element);
    }

    @Override
    public boolean test(Object obj) {
        switch(this.type) {
            case 2:
                NetworkCapabilities nc = (NetworkCapabilities) obj;
                // Both capabilities must be present; a network with only one of them fails.
                return nc.hasCapability(12) && nc.hasCapability(16);
            default:
                // Every other type accepts any object, but the cast still throws
                // ClassCastException for a non-null value that is not a FileComponent.
                FileComponent component = (FileComponent) obj;
                return true;
        }
    }
}
