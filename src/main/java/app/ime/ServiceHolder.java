/*
 * Pairs the input method service with a kind-0 FlowProducer over the given state flow.
 */
package app.ime;

import android.inputmethodservice.InputMethodService;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ServiceHolder {
  public final InputMethodService service;

  public final FlowProducer flowProducer;

  public ServiceHolder(MutableStateFlow flow, InputMethodService inputMethodService) {
    this.service = inputMethodService;
    this.flowProducer = new FlowProducer(flow, 0);
  }
}
