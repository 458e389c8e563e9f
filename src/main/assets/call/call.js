// The call page: WebRTC between two phones. The app signals through CercleNative
// (ready/signal/speaker) and drives the page through window.CercleCall (start/receive/close).
(function () {
  var pc = null, stream = null, early = [], candidates = [], speakerOn = false;
  var $ = function (id) { return document.getElementById(id); };
  var send = function (message) { CercleNative.signal(JSON.stringify(message)); };
  var status = function (text) { $('status').textContent = text; };

  function addCandidate(candidate) {
    if (pc.remoteDescription) pc.addIceCandidate(candidate).catch(function () {});
    else candidates.push(candidate);
  }

  function remote(description) {
    return pc.setRemoteDescription(description).then(function () {
      candidates.splice(0).forEach(addCandidate);
    });
  }

  function start(config) {
    speakerOn = config.video;
    $('speaker').setAttribute('aria-pressed', String(speakerOn));
    $('camera').hidden = !config.video;
    pc = new RTCPeerConnection({ iceServers: config.iceServers });
    pc.onicecandidate = function (event) { if (event.candidate) send({ kind: 'ice', candidate: event.candidate.toJSON() }); };
    pc.ontrack = function (event) { $('remote').srcObject = event.streams[0]; };
    pc.onconnectionstatechange = function () {
      if (pc.connectionState === 'connected') { status('Appel connecté'); send({ kind: 'status', value: 'connected' }); }
      if (pc.connectionState === 'failed') send({ kind: 'status', value: 'failed' });
    };
    navigator.mediaDevices.getUserMedia({ audio: true, video: config.video }).then(function (media) {
      stream = media;
      $('local').srcObject = media;
      media.getTracks().forEach(function (track) { pc.addTrack(track, media); });
      if (config.incoming) {
        return remote({ type: 'offer', sdp: config.offer.sdp })
          .then(function () { return pc.createAnswer(); })
          .then(function (answer) { return pc.setLocalDescription(answer); })
          .then(function () { send({ kind: 'answer', sdp: pc.localDescription.sdp }); });
      }
      return pc.createOffer()
        .then(function (offer) { return pc.setLocalDescription(offer); })
        .then(function () { status('Sonnerie…'); send({ kind: 'invite', sdp: pc.localDescription.sdp }); });
    }).then(function () { early.splice(0).forEach(receive); }, function () {
      send({ kind: 'status', value: 'failed' });
    });
  }

  function receive(message) {
    if (!pc || !pc.localDescription) { early.push(message); return; }
    if (message.kind === 'answer') remote({ type: 'answer', sdp: message.sdp });
    else if (message.kind === 'ice') addCandidate(message.candidate);
    else if (message.kind === 'hangup') close();
  }

  function close() {
    if (stream) stream.getTracks().forEach(function (track) { track.stop(); });
    if (pc) pc.close();
    pc = null; stream = null;
    status('Appel terminé');
  }

  function toggle(button, kind) {
    if (!stream) return;
    var off = button.getAttribute('aria-pressed') !== 'true';
    button.setAttribute('aria-pressed', String(off));
    stream.getTracks().forEach(function (track) { if (track.kind === kind) track.enabled = !off; });
  }

  $('mute').onclick = function () { toggle(this, 'audio'); };
  $('camera').onclick = function () { toggle(this, 'video'); };
  $('speaker').onclick = function () {
    speakerOn = !speakerOn;
    this.setAttribute('aria-pressed', String(speakerOn));
    CercleNative.speaker(speakerOn);
  };
  $('hangup').onclick = function () { send({ kind: 'hangup' }); };

  window.CercleCall = { start: start, receive: receive, close: close };
  CercleNative.ready();
})();
