/*
 * Runs a task and blocks the calling thread until another thread delivers a result through
 * setResult. Waiting and notifying use this object's monitor, and the holder's ready flag marks
 * the result as delivered.
 */
package com.lorveria.network;

import java.util.concurrent.atomic.AtomicReference;

public class AsyncResult<T> {

    private AtomicReference<ResultHolder<T>> value = new AtomicReference<>(new ResultHolder<T>());

    AsyncResult(){

    }


    /**
     * If setResult already ran inside the task, the wait is skipped and the stored value is
     * returned at once.
     */
    T runAndAwait(Runnable task){
        task.run();

        if(!value.get().ready ){
            waitForResult();
        }
        return value.get().value;
    }

    private void waitForResult() {
        synchronized(this){
            while(!value.get().isReady()) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    public void setResult(T t) {
        synchronized(this){
            ResultHolder<T> holder = value.get();
            holder.setValue(t);
            holder.markReady();

            notify();
        }


    }

    public static class ResultHolder<T>{
        private boolean ready = false;
        private T value = null;

        public boolean isReady() {
            return ready;
        }

        void markReady(){
            ready = true;
        }

        void setValue(T value){
            this.value = value;
        }

    }



}
