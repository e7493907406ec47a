package com.kunminx.architecture.domain.message;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

/**
 * Stands in for KunMinX's MutableResult (mvi-dispatcher, not served): a result that can be set from
 * outside, built on the served unpeek-livedata (UnPeekLiveData makes setValue/postValue public).
 */
public class MutableResult<T> extends UnPeekLiveData<T> {

    public MutableResult() {
        super();
    }

    public MutableResult(T value) {
        super();
        setValue(value);
    }
}
