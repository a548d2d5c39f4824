package io.github.solvetro.statemachine.model.domain;

/**
 * @description 事件上下文
 */
public record EventContext<S, E>(S state, E event, Object[] args) implements IEventContext<S, E> {
}
