/*
 * Gathers transitions into one shared list, from ready-made lists or from fluent chains, and
 * copies that list into a StateMachine on each build. A chain stores its steps in fields and
 * appends its transition only on the final call: to for external chains, perform for internal
 * ones. A chain left unfinished therefore adds nothing, and machines already built never see later
 * additions.
 */
package io.github.solvetro.statemachine.model.support.builder;

import io.github.solvetro.statemachine.model.domain.*;
import io.github.solvetro.statemachine.model.support.builder.external.*;
import io.github.solvetro.statemachine.model.support.builder.internal.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * @description 默认状态机构建器
 */
public class DefaultStateMachineBuilder<M, S, E, C, A> implements StateMachineBuilder<M, S, E, C, A> {

    /**
     * Sorting in fire is stable, so insertion order here only breaks ties between equal or null
     * sort values.
     */
    private final List<ITransition<S, E, C, A>> transitions = new ArrayList<>();

    @Override
    public void transitions(List<ITransition<S, E, C, A>> transitions) {
        this.transitions.addAll(transitions);
    }

    @Override
    public InternalTransitionBuilder<S, E, C, A> createInternalTransition() {
        return new Internal();
    }

    @Override
    public ExternalTransitionBuilder<S, E, C, A> createExternalTransition() {
        return new External();
    }

    @Override
    public IStateMachine<M, S, E, C, A> build(M model) {
        // The copy keeps this machine's transitions fixed even if the builder gains more
        // afterwards.
        return new StateMachine<>(model, new ArrayList<>(transitions));
    }

    /** 内部与外部状态转换共用的配置步骤 */
    @SuppressWarnings("unchecked")
    private abstract class Steps<T extends Steps<T>> {
        private Integer sort;
        private List<S> from;
        private E event;
        private C condition;
        private Function<IEventContext<S, E>, Boolean> guard;

        /**
         * The unchecked cast holds because each subclass binds T to itself, so every step returns
         * the concrete builder and the chain stays typed.
         */
        public T sort(Integer sort) {
            this.sort = sort;
            return (T) this;
        }

        public T from(S... states) {
            // List.of copies the varargs and rejects null states. Calling from again replaces the
            // list instead of extending it.
            this.from = List.of(states);
            return (T) this;
        }

        public T on(E event) {
            this.event = event;
            return (T) this;
        }

        public T when(C condition, Function<IEventContext<S, E>, Boolean> guard) {
            this.condition = condition;
            this.guard = guard;
            return (T) this;
        }

        /**
         * Uses whatever the step fields hold at this moment, so any skipped step leaves that field
         * null in the transition.
         */
        void add(A action, Function<Object[], Object> callback, S to) {
            transitions.add(new Transition<>(sort, from, event, condition, guard, action, callback, to));
        }
    }

    private class External extends Steps<External> implements ExternalTransitionBuilder<S, E, C, A>,
            ExternalTransitionFromBuilder<S, E, C, A>, ExternalTransitionOnBuilder<S, E, C, A>,
            ExternalTransitionWhenBuilder<S, E, C, A>, ExternalTransitionToBuilder<S, E, C, A> {
        private A action;
        private Function<Object[], Object> callback;

        @Override
        public External perform(A action, Function<Object[], Object> callback) {
            this.action = action;
            this.callback = callback;
            return this;
        }

        @Override
        public void to(S state) {
            // The action and callback come from perform, which must run first or both stay null.
            add(action, callback, state);
        }
    }

    private class Internal extends Steps<Internal> implements InternalTransitionBuilder<S, E, C, A>,
            InternalTransitionFromBuilder<S, E, C, A>, InternalTransitionOnBuilder<S, E, C, A>,
            InternalTransitionWhenBuilder<S, E, C, A> {
        @Override
        public void perform(A action, Function<Object[], Object> callback) {
            // Passing null as the target is what makes fire return the unchanged state.
            add(action, callback, null);
        }
    }
}
