package app.function;

/** A listener of one kind of event (the stories screen's StoryEventType): invoke(event). */
public interface EventCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
