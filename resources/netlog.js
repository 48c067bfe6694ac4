// PhantomJS script: phantomjs netlog.js URL LEN, with LEN characters of a JSON array of CSS
// selectors on stdin. Opens URL, records every resource the page receives, then prints the marker
// followed by JSON {received: [{url, contentType}], css: [the selectors that match an element]}.
var system = require('system');
var page = require('webpage').create();

var url = system.args[1];
var selectors = JSON.parse(system.stdin.read(parseInt(system.args[2], 10)));
var received = [];

page.onResourceReceived = function (response) {
    // Each resource is reported at the start and at the end of its body; keep it once.
    if (response.stage === 'end') {
        received.push({url: response.url, contentType: response.contentType});
    }
};

page.onCallback = function (css) {
    console.log('MY_SECRET_SPLIT_RRRREALLYYY' + JSON.stringify({received: received, css: css}));
    phantom.exit(0);
};

page.open(url, function (status) {
    if (status !== 'success') {
        phantom.exit(1);
        return;
    }
    page.evaluate(function (selectors) {
        window.callPhantom(selectors.filter(function (selector) {
            try {
                return document.querySelector(selector) !== null;
            } catch (e) {
                // A selector the browser can't parse matches nothing.
                return false;
            }
        }));
    }, selectors);
});
