package omnibus.module

// Reveals the incoming side-stats layer after a page curl and thaws input once it is shown.
@JvmField
internal val sideStatsCurlScript: String = """
void function() {
    var container1 = document.getElementById('container1');
    var container2 = document.getElementById('container2');

    function finishSideStatsCurl(oldLayer, newLayer) {
        if (oldLayer && oldLayer.parentElement) oldLayer.parentElement.removeChild(oldLayer);
        if (newLayer) {
            newLayer.style.backgroundColor = "";
            newLayer.style.zIndex = "";
            newLayer.style.transform = "";
            newLayer.style.webkitTransform = "";
            newLayer.style.opacity = "";
        }
        document.body.classList.remove('frozen');
        if (typeof focusFirst === 'function') focusFirst();
    }

    if (!container2) {
        finishSideStatsCurl(null, container1);
        return
    }

    var oldLayer = container1;
    var newLayer = container2;
    oldLayer.removeAttribute("id");
    newLayer.setAttribute("id", "container1");

    var finished = false;
    function finishOnce() {
        if (finished) return;
        finished = true;
        finishSideStatsCurl(oldLayer, newLayer);
    }

    function onTransitionEnd(e) {
        if (e.target !== newLayer) return;
        if (e.propertyName && e.propertyName !== 'opacity') return;
        finishOnce();
    }
    newLayer.addEventListener('transitionend', onTransitionEnd);
    newLayer.addEventListener('webkitTransitionEnd', onTransitionEnd);

    newLayer.style.zIndex = 1;
    newLayer.style.backgroundColor = getComputedStyle(document.body).backgroundColor;
    newLayer.style.opacity = 1;

    function transitionDisabled(layer) {
        var dur = getComputedStyle(layer).transitionDuration;
        if (!dur || dur === '0s') return true;
        return dur.split(',').every(function(d) { return parseFloat(d) === 0; });
    }

    requestAnimationFrame(function() {
        requestAnimationFrame(function() {
            if (finished) return;
            var cs = getComputedStyle(newLayer);
            var noTransition = transitionDisabled(newLayer);
            var opacityFull = parseFloat(cs.opacity) >= 0.99;
            if (noTransition || opacityFull) finishOnce();
        });
    });
}()
""".trimIndent()
