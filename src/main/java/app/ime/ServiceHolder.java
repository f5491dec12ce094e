package app.ime;

import android.inputmethodservice.InputMethodService;

import ja.p0_2;

public final class ServiceHolder {
  public final InputMethodService service;

  public final FlowProducer flowProducer;

  public ServiceHolder(p0_2 flow, InputMethodService inputMethodService) {
    this.service = inputMethodService;
    // Always takes the kind 0 path, wrapping collectors in ForwardingCollector.
    this.flowProducer = new FlowProducer(flow, 0);
  }
}
